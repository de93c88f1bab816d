package com.bravenex.ralsarix.manager

/** The names under which the dialog host (app/ui3/DialogScreens) reads UiStateHolder's slots. */
typealias AlertRequest = DialogData
typealias MessageRequest = ResourceText
typealias SheetRequest = DialogConfig
typealias ListRequest = ListDialogData
typealias BannerHost = ToastManager
