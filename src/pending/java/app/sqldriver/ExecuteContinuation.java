// Library copy: Room's SupportSQLite driver internals (the execute resume frame); stays out of the build
package app.sqldriver;

public final class ExecuteContinuation extends jd.c_2 {
  public c3.a_2 statement;
  public DatabaseWrapper driver;
  public int label;
  public Object result;
  public final DatabaseWrapper owner;

  public ExecuteContinuation(DatabaseWrapper owner, jd.c_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object l(Object obj) {
    this.result = obj;
    // The sign bit marks this call as a resume. execute is re-entered with null arguments and must
    // read its state from this object.
    this.label |= Integer.MIN_VALUE;
    return owner.execute(null, null, this);
  }
}
