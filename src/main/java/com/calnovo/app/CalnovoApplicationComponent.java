package com.calnovo.app;

/**
 * Implemented by the generated component, because the application base class casts to this type.
 */
public interface CalnovoApplicationComponent {
  void injectCalnovoApplication(CalnovoApplication calnovoApplication);
}
