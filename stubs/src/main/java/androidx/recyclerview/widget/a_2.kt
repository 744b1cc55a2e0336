// Stand-in for RecyclerView's LayoutManager under its minified name: the LayoutManager of the
// RecyclerView stand-in.
package androidx.recyclerview.widget

typealias a_2 = RecyclerView.LayoutManager
