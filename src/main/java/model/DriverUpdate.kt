package model

/** One update of the live tracking of the current ride's driver. */
class DriverUpdate
