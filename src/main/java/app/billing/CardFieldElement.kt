package app.billing

import app.ticker.FieldIdentifier

/** One field of the card form: the identifier its value is sent under and its controller. */
class CardFieldElement<C : CardTextController>(@JvmField val identifier: FieldIdentifier, @JvmField val controller: C)
