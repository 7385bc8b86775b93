package com.x8bit.mivera.data.platform.manager.model

/** The kind of an organization event (CommonUtils.eventType()). */
enum class OrganizationEventType
