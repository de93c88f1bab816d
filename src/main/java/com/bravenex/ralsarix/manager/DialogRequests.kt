package com.bravenex.ralsarix.manager

/** The names under which the dialog host (app/ui3/DialogScreens) reads UiStateHolder's slots. */
typealias AlertRequest = DialogData
typealias MessageRequest = ResourceText
typealias SheetRequest = DialogConfig
/** The holder whose sheet slot an option sheet closes (lambdas.ManagerAction). */
typealias RequestManager = UiStateHolder
typealias ListRequest = ListDialogData
typealias BannerHost = ToastManager
