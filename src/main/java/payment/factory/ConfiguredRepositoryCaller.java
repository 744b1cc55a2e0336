/*
 * Keeps a repository, a payment configuration and an application id so that load can later fetch
 * with them, passing the configuration's publishableKey and the id along with the caller's
 * continuation.
 */
package payment.factory;

import runtime.TypeChecks;
import configuration.PaymentConfiguration;
import kotlin.coroutines.Continuation;
import repository.PaymentRepository;
import repository.RemoteRepository;

public final class ConfiguredRepositoryCaller {

    public final PaymentRepository repository;
    public final PaymentConfiguration configuration;
    public final String applicationId;

    public ConfiguredRepositoryCaller(PaymentRepository repository, String applicationId, PaymentConfiguration configuration) {
        TypeChecks.checkParameter(repository, "repository");
        TypeChecks.checkParameter(configuration, "configuration");
        TypeChecks.checkParameter(applicationId, "applicationId");

        this.repository = repository;
        this.configuration = configuration;
        this.applicationId = applicationId;
    }

    public final Object load(Continuation continuation) {
        // The cast requires the injected PaymentRepository to be a RemoteRepository at run time;
        // any other type raises ClassCastException on the first load.
        return ((RemoteRepository) repository).fetch(configuration.publishableKey, applicationId, continuation);
    }
}
