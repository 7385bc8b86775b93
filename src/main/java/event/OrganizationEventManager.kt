package event

/** Records organization events. */
interface OrganizationEventManager
