/*
 * Contract: process turns a TaskRequest into a TaskFlow; onDone takes no arguments.
 */
package app.task2;

import app.connection.TaskFlow;
import app.ui3.TaskRequest;

public interface PushTaskHandler {
   void onDone();

   TaskFlow process(TaskRequest request);
}
