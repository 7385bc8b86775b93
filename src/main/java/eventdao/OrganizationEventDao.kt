package eventdao

/** The stored organization events. */
interface OrganizationEventDao
