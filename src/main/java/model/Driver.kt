package model

/** The driver of the current ride, as the live tracking reports them. */
class Driver
