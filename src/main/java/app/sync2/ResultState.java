/*
 * A field-less State with three shared instances; since equals is not overridden, they differ only
 * by identity.
 */
package app.sync2;

public final class ResultState implements State {
    public static final ResultState successState = new ResultState();
    public static final ResultState loadingState = new ResultState();
    public static final ResultState idleResultState = new ResultState();

    public ResultState() {
    }
}
