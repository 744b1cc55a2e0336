// The app's error callback wrapper under its minified name (H6.h): common.ErrorCallbackWrapper.
package H6

typealias h_2 = common.ErrorCallbackWrapper
