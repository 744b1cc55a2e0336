package events

import app.engagement.MarketingEventPresenter

/** A marketing announcement's close button: the analytics event it is tracked under and the presenter showing the banner. */
class EventHolder(@JvmField val event: String, @JvmField val presenter: MarketingEventPresenter)
