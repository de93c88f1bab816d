/*
 * Stores an iterator, two intermediate results and the resume label for
 * GeofenceSync.syncGeofences, which invokeSuspend re-enters with a null first argument and this
 * frame.
 */
package app.sync;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
  public final GeofenceSync owner;
  
  public int label;
  
  public Object secondResult;
  
  public Object firstResult;
  
  public Object result;
  
  public Iterator iterator;
  
  public ListContinuation(GeofenceSync owner, ContinuationImpl $completion) {
    super($completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Only the sign bit changes; the stored resume point is preserved.
    this.label |= Integer.MIN_VALUE;
    return this.owner.syncGeofences(null, this);
  }
}
