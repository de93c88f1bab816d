package com.bravenex.ralsarix.screen.access.share

/**
 * The share-access overview's view model under the name its screen and coroutines import
 * (ShareAccessScreens, ScreenContentFactory, the delete and load continuations): FunctionReferenceAdapter
 * hands them the same ShareAccessOverviewViewModel.
 */
typealias ShareAccessViewModel = ShareAccessOverviewViewModel
