package com.calnovo.services.model.response

enum class BundleStatus { ACTIVE, EXPIRED, CANCELED }
