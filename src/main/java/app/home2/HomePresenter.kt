package app.home2

/** The screen a ride details sheet belongs to (the current ride screen). */
interface HomePresenter
