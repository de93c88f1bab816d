package app.actions

import app.collection2.CallbackInvoker

/**
 * The confirm action of a screen's dialog under the name ProceedScreen builds it by: the merged
 * callback [CallbackInvoker], whose kind 2 clears the ProceedViewModel dialog's flag and goes Home
 * (kind 1 does the same for TaldeZoScreen's leave dialog).
 */
typealias ConfirmDialogAction = CallbackInvoker
