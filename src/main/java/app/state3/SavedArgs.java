/*
 * Subclass of AuthPayload that adds nothing of its own and passes all three constructor arguments
 * unchanged to the parent constructor.
 */
package app.state3;

import android.os.Bundle;

import app.auth.AuthPayload;

public final class SavedArgs extends AuthPayload
{
    public SavedArgs(String titleMessageKey, Bundle passwordManager, int offsetDelta) //region constructor
    {
        super(titleMessageKey, passwordManager, offsetDelta);
    } //endregion
} //end class
