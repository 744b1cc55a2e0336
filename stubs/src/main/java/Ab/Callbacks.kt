// The app's success callback wrapper under its minified name (Ab.o): app.reservation.SuccessCallback.
package Ab

typealias o_2 = app.reservation.SuccessCallback
