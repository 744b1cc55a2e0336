// Stand-ins for Compose UI's Owner (OwnerScope, only its type is used) and for the holder of an
// inflated view binding that AndroidViewBinding keeps (BindingHolder: none until inflated).
package node

import androidx.viewbinding.ViewBinding

interface OwnerScope

class BindingHolder {
    @JvmField
    var binding: ViewBinding? = null
}
