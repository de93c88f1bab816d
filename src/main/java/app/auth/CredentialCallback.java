/*
 * Callback with two methods, onResult and onError, each taking an untyped Object.
 */
package app.auth;

public interface CredentialCallback {
  void onResult(Object obj);

  void onError(Object obj);
}
