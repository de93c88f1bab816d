package app.lock.smartx

/**
 * The SmartX settings state under the name app.dispatch.DispatchFunction case 19 builds it by
 * (SmartXState(dto): the stored lock that SmartXSaveContinuation hands in, sounds at their defaults).
 */
typealias SmartXState = SmartXUiState
