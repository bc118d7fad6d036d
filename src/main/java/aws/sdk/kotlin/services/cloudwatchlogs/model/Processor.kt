package aws.sdk.kotlin.services.cloudwatchlogs.model

// References to the DSL builder companions of the processor member types
private val awsSdkKotlinServicesCloudwatchlogsModelAddKeysDslBuilderRef = AddKeys.Companion
/**
 * Like the AddKeys reference above, each val holds a companion object, not a builder or instance,
 * so reading one builds nothing. As file-level properties they are private to this file and are
 * set when the file's top-level properties are first initialized.
 */
private val awsSdkKotlinServicesCloudwatchlogsModelCopyValueDslBuilderRef = CopyValue.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelCsvDslBuilderRef = Csv.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelDateTimeConverterDslBuilderRef = DateTimeConverter.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelDeleteKeysDslBuilderRef = DeleteKeys.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelGrokDslBuilderRef = Grok.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelListToMapDslBuilderRef = ListToMap.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelLowerCaseStringDslBuilderRef = LowerCaseString.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelMoveKeysDslBuilderRef = MoveKeys.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelParseCloudfrontDslBuilderRef = ParseCloudfront.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelParseJsonDslBuilderRef = ParseJson.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelParseKeyValueDslBuilderRef = ParseKeyValue.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelParsePostgresDslBuilderRef = ParsePostgres.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelParseRoute53DslBuilderRef = ParseRoute53.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelParseToOcsfDslBuilderRef = ParseToOcsf.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelParseVpcDslBuilderRef = ParseVpc.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelParseWafDslBuilderRef = ParseWaf.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelRenameKeysDslBuilderRef = RenameKeys.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelSplitStringDslBuilderRef = SplitString.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelSubstituteStringDslBuilderRef = SubstituteString.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelTrimStringDslBuilderRef = TrimString.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelTypeConverterDslBuilderRef = TypeConverter.Companion
/**
 * The list runs alphabetically by type name; keep that order so a missing or duplicate entry is
 * easy to spot.
 */
private val awsSdkKotlinServicesCloudwatchlogsModelUpperCaseStringDslBuilderRef = UpperCaseString.Companion
