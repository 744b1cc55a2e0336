// Stand-in for the Stripe model a merged API callback posts as its result (plain).
package cards;

import n6.h_2;

public class ResultModel implements h_2 {
}
