package proposition

/** A ride a search proposes: on demand, or on a fixed line. */
interface Proposition
