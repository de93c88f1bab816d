package app.recalibrate

class ResumeAwaitJob(private val host: DeviceRepository) {

    /**
     * Runs the pending command state through the flow operators and returns the terminal result.
     */
    suspend fun run(): Any? {
        val result = host.fetchCalibrationInfo()

        // The result is returned untyped, so callers have to cast it themselves.
        return Ed.w.o(Ed.J_2(Ed.a0_2(result.pendingCommandState, 0), 3))
    }
}
