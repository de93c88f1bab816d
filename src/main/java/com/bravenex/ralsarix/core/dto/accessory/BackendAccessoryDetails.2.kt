package com.bravenex.ralsarix.core.dto.accessory

// Merged into BackendAccessoryDetails.kt (fromBackend); this emptied piece is to be deleted.
