// Stand-in for PrimeDatePicker's theme interface (com.aminography.primedatepicker), which no
// registry serves. The picker stand-in has no "go to" view and this app sets none of its values,
// so it declares none; picker/theme/base/ThemeFactory implements it.
package com.aminography.primedatepicker.picker.theme.abs

interface GotoViewTheme
