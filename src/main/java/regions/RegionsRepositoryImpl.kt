/*
 * An injectable CountriesRepository that adds no members of its own.
 */
package regions

import configuration.CountriesRepository
import javax.inject.Inject

class RegionsRepositoryImpl @Inject constructor() : CountriesRepository
