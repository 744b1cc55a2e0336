package app.flow2

class ProbeCollector(private val state: ProbeState) {
    suspend operator fun invoke(scope: cc.C_2) {
        // The scope argument is not used; collection runs against state.receiptFlow alone.
        FieldFactory.collectSuspend(state.receiptFlow)
    }
}
