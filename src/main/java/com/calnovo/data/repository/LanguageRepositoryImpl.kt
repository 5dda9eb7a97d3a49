/*
 * Implements LanguageRepository with no members of its own, holding the database and API service
 * privately.
 */
package com.calnovo.data.repository

import com.calnovo.data.db.AppDatabase
import javax.inject.Inject
import remote.ApiService
import repository.LanguageRepository

class LanguageRepositoryImpl @Inject constructor(
    private val database: AppDatabase,
    private val apiService: ApiService,
) : LanguageRepository
