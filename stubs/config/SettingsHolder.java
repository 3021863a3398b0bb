// Stand-in for the consent SDK's settings.
package config;

public class SettingsHolder {
}
