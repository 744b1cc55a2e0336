// A passenger requirement under its minified name (c9.l0): app.model.Category.
package c9

typealias l0_2 = app.model.Category
