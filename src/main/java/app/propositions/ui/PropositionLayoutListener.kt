package app.propositions.ui

/** The proposition slider's first-layout listener (kind 0) is the app's [LayoutListener]. */
typealias PropositionLayoutListener = LayoutListener
