package com.example.core.features.settings.presentation.measurement_unit;

/**
 * Entry point that a component implements to fill the injected fields of a
 * MeasurementUnitFragment.
 */
public interface MeasurementUnitFragment_GeneratedInjector {
  void injectMeasurementUnitFragment(MeasurementUnitFragment measurementUnitFragment);
}
