package repository

import app.data.dao.CollectionDao

/**
 * The issue entries of the user's library collection.
 */
interface LibraryIssueRepository : CollectionDao
