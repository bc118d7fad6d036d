package aws.sdk.kotlin.services.cloudwatchlogs.model

/**
 * The details of an integration, one variant per integration type.
 */
public sealed class IntegrationDetails {
    /**
     * The details of an OpenSearch integration.
     */
    public data class OpenSearchIntegrationDetails(val value: aws.sdk.kotlin.services.cloudwatchlogs.model.OpenSearchIntegrationDetails) : IntegrationDetails()

    /**
     * A variant that this client does not know.
     */
    public object SdkUnknown : IntegrationDetails()
}
