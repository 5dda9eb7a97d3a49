package configuration

/**
 * The countries and regions the app's stores serve.
 */
interface CountriesRepository
