// Gson under its minified name (v4.l): app.json.JsonParser.
package v4

typealias l_2 = app.json.JsonParser
