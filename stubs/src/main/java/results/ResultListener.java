// Stand-in for Stripe's ApiResultCallback: told the model an API call gave, or its failure.
package results;

import n6.h_2;
import net.gardanex.ApiException;

public interface ResultListener {
    void onSuccess(h_2 model);

    void onFailure(ApiException e);
}
