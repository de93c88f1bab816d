package com.bravenex.ralsarix.screen.settings.device.accessory

// Merged into AccessoryScanViewModel.kt; this piece is to be deleted.
