package lockdetail

/**
 * The lock detail screen's state under the name the merged lock actions use
 * (accessory.ui2.AccessoryActionLambda kinds 10 and 11 copy its status fields, formFactor and
 * screenState): the form factor screen's State.
 */
typealias LockDetailState = app.formfactor.State
