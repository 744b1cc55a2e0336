// Stand-in for Stripe's BankStatuses: whether each bank is online, by bank code.
package t7

import n6.h_2

data class e_2(val statuses: Map<String, Any?> = emptyMap()) : h_2
