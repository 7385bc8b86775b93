package tls

import app.pin.EnvironmentStore as EnvironmentRepository
import platformmanager.LoginFlowManager

/** Socket factory of the app's TLS connections. */
class TlsSocketFactory(
    private val loginFlowManager: LoginFlowManager,
    private val environmentRepository: EnvironmentRepository,
)
