package app.ticker

/** What drives the fields of a form element. */
interface FieldController
