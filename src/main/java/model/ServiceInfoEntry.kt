package model

/** One entry of the service information screen: its title, the page it opens, and the label its taps are tracked under. */
class ServiceInfoEntry(val title: String, val url: String, val analyticsLabel: String)
