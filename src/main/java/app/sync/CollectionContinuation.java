/*
 * Saves the progress of UserAndScheduleSync.fetchLockUsers across suspensions: two collections, an
 * iterator, a byte type and a Parcelable persist between resumptions, and invokeSuspend re-enters
 * fetchLockUsers with this frame.
 */
package app.sync;

import android.os.Parcelable;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectionContinuation extends ContinuationImpl {
  public Collection collection;
  
  public Collection items;
  
  public final UserAndScheduleSync owner;
  
  public Object result;
  
  public int label;
  
  public Iterator iterator;
  
  public byte type;
  
  public Parcelable parcelable;
  
  public CollectionContinuation(UserAndScheduleSync owner, ContinuationImpl $completion) {
    super($completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    // Re-entry passes 0 instead of the saved type field; the saved values stay reachable through
    // this frame.
    return this.owner.fetchLockUsers((byte)0, this);
  }
}
