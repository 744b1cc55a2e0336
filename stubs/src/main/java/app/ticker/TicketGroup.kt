// Stand-in for Stripe's SectionElement, as far as the elements of its fields (items).
package app.ticker

class TicketGroup(@JvmField val items: List<Any?>)
