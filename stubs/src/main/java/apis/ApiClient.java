// Stand-in for Google Play services' Api.Client: the lowest Play services version it needs.
package apis;

public interface ApiClient {
    int minVersion();
}
