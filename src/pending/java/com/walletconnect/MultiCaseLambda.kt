/*
 * Bundles many unrelated single-argument callbacks into one function object whose branch is fixed
 * by caseIndex at construction, with firstCapture and secondCapture cast to whatever each branch
 * needs. The public invoke(Any?) dispatches on caseIndex and, for some cases, delegates to typed
 * helpers: findClassifier for class lookup by name, transformRequests for flow wrapping,
 * invoke(DbCursor) for row mapping and invoke(Throwable) for send-error logging. Each helper
 * switches again on the same caseIndex, so a helper's branches must stay in step with the cases in
 * invoke(Any?) that route to it. A capture of the wrong type only fails, with a
 * ClassCastException, when its branch runs.
 */
package com.walletconnect

import android.text.Editable
import android.view.View
import android.widget.EditText
import com.telrivio.wallet.utils.views.CustomSearchLine
import com.walletconnect.android.internal.common.JsonRpcResponse
import com.walletconnect.android.internal.common.model.WCRequest
import com.walletconnect.android.internal.common.scope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinTarget
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader.Kind

/** Function object whose behaviour is selected by [caseIndex]. */
class MultiCaseLambda(val caseIndex: Int, val firstCapture: Any?, val secondCapture: Any?): LambdaBase(1), SingleArgFunction {

	/**
	 * Case 22 searches a member scope in three stages: real nested class names, then generated
	 * nested names, then entriesByName. Every other index, including 27, reads an EntryIndex and
	 * builds a synthetic class owned by a DecodedClass. Returns null when no stage matches.
	 */
	fun findClassifier(name: CallableName): ClassifierEntity? {
		var result: ClassifierEntity? = null
		when (caseIndex) {
			22 -> {
				val memberScope = firstCapture as MethodSearchScope
				// Names reported as real nested classes are resolved through the class finder
				// under a ClassId nested in the owner's ClassId.
				val definitelyKotlinClass = memberScope.nestedClassNames.invoke().contains(name)
				val owner = memberScope.ownerDescriptor
				if (definitelyKotlinClass) {
					val context = secondCapture as GlIntentContinuation
					val finder = (context.components as ValueHolder6).classFinder
					// The !! requires the owner to have a ClassId; a null one throws
					// NullPointerException.
					val classId = ClassIds.classIdOf(owner)!!.createNested(name)
					val foundClass = finder.findClass(ClassRequest(classId, memberScope.javaClassModel, 2))
					// A miss from the finder leaves result null, and the later stages are not
					// tried for this name.
					if (foundClass != null) {
						result = JavaBackedClass(context, owner, foundClass, null)
					}
				} else if (memberScope.generatedNestedClassNames.invoke().contains(name)) {
					val context = secondCapture as GlIntentContinuation
					// The generator appends into this builder, so an empty builder means nothing
					// was generated for the name.
					val outerClassScope = ResultListBuilder()
					((context.components as ValueHolder6).nestedClassGenerator as NestedClassGenerator).generate(context, owner, name, outerClassScope)
					val descriptors = ListFactory.build(outerClassScope)
					val size = descriptors.elementCount()
					// Zero descriptors give null and one is returned. Two or more throw, e.g. a
					// generator that produces two classes with the same name aborts the lookup.
					if (size != 0) {
						if (size != 1) {
							throw IllegalStateException("Multiple classes with same name are generated: $descriptors")
						}
						result = CollectionOps.single(descriptors) as ClassifierEntity
					}
				} else {
					// Last stage: a name found in entriesByName becomes a synthetic class whose
					// value is deferred through the storage manager, so ScopeFunction is not run
					// here.
					val js = memberScope.entriesByName.invoke()[name]
					if (js != null) {
						val context = secondCapture as GlIntentContinuation
						val storage = context.storageManager()
						val computation = ScopeFunction(memberScope, 2)
						val host = storage as FragmentHost
						val lazyValue = DeferredValue(host, computation)
						result = SyntheticClassFactory.create(
							context.storageManager(),
							memberScope.ownerDescriptor,
							name,
							lazyValue,
							AnnotationResolution.resolve(context, js),
							((context.components as ValueHolder6).sourceFactory as SourceElementFactory).sourceOf(js))
					}
				}
			}
			else -> {
				val table = firstCapture as EntryIndex
				val entry = (table.entriesByName as Map<*, *>)[name]
				if (entry != null) {
					val owner = secondCapture as DecodedClass
					// The class shares the table's lazyNames, defers annotation loading through
					// ClassLambda and gets EmptySource as its source.
					result = SyntheticClassFactory.create(
						owner.classContext.storageManager(),
						owner,
						name,
						table.lazyNames as LazyValue,
						DeferredAnnotations(owner.classContext.storageManager(), ClassLambda(21, owner, entry)),
						EmptySource.instance)
				}
			}
		}
		return result
	}

	/**
	 * Case 19 maps each request with the handler in secondCapture inside a cold flow, so nothing
	 * runs until the flow is collected. Every other index, including 20, applies the RequestConfig
	 * in firstCapture and hands the result to TransformingFlow together with the two-argument
	 * function in secondCapture.
	 */
	fun transformRequests(requests: Flow<Any?>): Flow<Any?> {
		when (caseIndex) {
			19 -> {
				val handler = secondCapture as SingleArgFunction
				return flow {
					requests.collect { request -> emit(handler.invoke(request)) }
				}
			}
			else -> {
				val config = firstCapture as RequestConfig
				return TransformingFlow(FlowExtensions.withConfig(requests, config), secondCapture as TwoArgFunction, 8)
			}
		}
	}

	/**
	 * Maps one database row to a value through the mapper in firstCapture, decoding columns with
	 * the adapters of the queries object in secondCapture. The key and every typed column after
	 * the list use !!, so a null there throws. Only the list column may be null, and then the
	 * mapper receives null instead of a decoded list.
	 */
	fun invoke(cursor: DbCursor): Any? {
		when (caseIndex) {
			// Five columns: key, nullable list, then three decoded values.
			11 -> {
				val mapper = firstCapture as FiveArgFunction
				val androidCursor = cursor as AndroidDbCursor
				val key = androidCursor.getString(0)!!
				val listValue = androidCursor.getString(1)
				val list = if (listValue != null) (secondCapture as RecordQueries).database.recordAdapter.listAdapter.decode(listValue) as List<*> else null
				val queries = secondCapture as RecordQueries
				val second = queries.database.recordAdapter.secondAdapter.decode(androidCursor.getString(2)!!)
				val database = queries.database
				val third = database.recordAdapter.thirdAdapter.decode(androidCursor.getString(3)!!)
				return mapper.invoke(key, list, second, third, database.recordAdapter.fourthAdapter.decode(androidCursor.getString(4)!!))
			}
			// Four columns: key, nullable list, then two decoded values.
			12 -> {
				val mapper = firstCapture as FourArgFunction
				val androidCursor = cursor as AndroidDbCursor
				val key = androidCursor.getString(0)!!
				val listValue = androidCursor.getString(1)
				val list = if (listValue != null) (secondCapture as EntryQueries).database.entryAdapter.listAdapter.decode(listValue) as List<*> else null
				val queries = secondCapture as EntryQueries
				val second = queries.database.entryAdapter.secondAdapter.decode(androidCursor.getString(2)!!)
				return mapper.invoke(key, list, second, queries.database.entryAdapter.thirdAdapter.decode(androidCursor.getString(3)!!))
			}
			// Same four-column layout as case 12, decoded with the item adapters.
			13 -> {
				val mapper = firstCapture as FourArgFunction
				val androidCursor = cursor as AndroidDbCursor
				val key = androidCursor.getString(0)!!
				val listValue = androidCursor.getString(1)
				val list = if (listValue != null) (secondCapture as ItemQueries).database.itemAdapter.listAdapter.decode(listValue) as List<*> else null
				val queries = secondCapture as ItemQueries
				val second = queries.database.itemAdapter.secondAdapter.decode(androidCursor.getString(2)!!)
				return mapper.invoke(key, list, second, queries.database.itemAdapter.thirdAdapter.decode(androidCursor.getString(3)!!))
			}
			else -> {
				// Every other index, including 14, reads six columns that start with a long id,
				// and calls the mapper through call rather than invoke.
				val mapper = firstCapture as SixArgFunction
				val androidCursor = cursor as AndroidDbCursor
				val id = androidCursor.getLong(0)!!
				val key = androidCursor.getString(1)!!
				val listValue = androidCursor.getString(2)
				val list = if (listValue != null) (secondCapture as RowQueries).database.rowAdapter.listAdapter.decode(listValue) as List<*> else null
				val queries = secondCapture as RowQueries
				val second = queries.database.rowAdapter.secondAdapter.decode(androidCursor.getString(3)!!)
				val database = queries.database
				val third = database.rowAdapter.thirdAdapter.decode(androidCursor.getString(4)!!)
				return mapper.call(id, key, list, second, third, database.rowAdapter.fourthAdapter.decode(androidCursor.getString(5)!!))
			}
		}
	}
	
	/**
	 * Returns UnitValue.instance for the side-effect cases and the computed value for the others.
	 */
	override fun invoke(p: Any?): Any? {
		when (caseIndex) {
			0 -> {
				// Case 0 closes the search line: it hides the keyboard, drops focus and hides its
				// own views, then makes every view in the captured list visible again.
				var CustomSearchLine_this = firstCapture as CustomSearchLine
				TextFormatEscaper.hideKeyboard(CustomSearchLine_this.editText)
				CustomSearchLine_this.editText.clearFocus()
				CustomSearchLine_this.setViewsVisible(false)
				var viewIterator = (secondCapture as List<View>).iterator()
				

				while (viewIterator.hasNext()) {
					var v = viewIterator.next()
					v.visibility = View.VISIBLE
				}
				return UnitValue.instance
			}
			1 -> {
				var it = p as Editable
				val channel: ProducerScope<String> = firstCapture as ProducerScope<String>
				// Sends the edit text's full current text, not the Editable passed in; trySend
				// does not suspend.
				channel.trySend((secondCapture as EditText).text.toString())
				return UnitValue.instance
			}
			2, 3, 4, 5, 6, 7, 9, 10 -> {
				var cause = p as Throwable
				// The Throwable cast selects the invoke(Throwable) overload, so this logs and
				// forwards the error instead of recursing into invoke(Any?).
				invoke(cause)
				return UnitValue.instance
			}
			8 -> {
				val wcRequest: WCRequest = p as WCRequest
				val responder = firstCapture as SessionPayloadResponder
				val response = secondCapture as JsonRpcResponse
				// Launched in the shared scope, so this branch returns before onResponseSent runs.
				scope.launch {
					responder.onResponseSent(response)
				}
				return UnitValue.instance
			}
			11, 12, 13, 14 -> {
				var cursor = p as DbCursor
				// The DbCursor cast selects the row-mapping overload.
				return invoke(cursor)
			}
			// Cases 15 to 18 each call the captured function with secondCapture and ignore p.
			15 -> {
				(firstCapture as SingleArgFunction).invoke(secondCapture)
				return UnitValue.instance
			}
			16 -> {
				(firstCapture as SingleArgFunction).invoke(secondCapture)
				return UnitValue.instance
			}
			17 -> {
				(firstCapture as SingleArgFunction).invoke(secondCapture)
				return UnitValue.instance
			}
			18 -> {
				(firstCapture as SingleArgFunction).invoke(secondCapture)
				return UnitValue.instance
			}
			19, 20 -> {
				var it = p as Flow<Any?>
				// Both cases go through transformRequests, where only 19 uses the mapping flow.
				return transformRequests(it)
			}
			21 -> {
				var name = p as CallableName
				val descriptor = firstCapture as NamedDescriptor
				// Returns only the captured descriptor when its name matches. Otherwise it
				// concatenates the functions and the function list that the captured scope finds
				// for that name.
				return (if (descriptor.name == name) ListFactory.listOfSingle(descriptor) else {
					val functionList = MethodSearchScope.findFunctionList(secondCapture as MethodSearchScope, name)
					CollectionOps.concat(MethodSearchScope.findFunctions(secondCapture as MethodSearchScope, name), functionList)
				})
			}
			22 -> {
				var name = p as CallableName
				// Case 22 takes the three-stage member-scope branch of findClassifier.
				return findClassifier(name)
			}
			23 -> {
				// Case 23 resolves a top-level class by name in a package, first as a Kotlin
				// binary class and then as a Java class.
				var request = p as ClassLookupRequest

				val findClassifier_resolveClassByFqName_resolveClass_this = firstCapture as PackageScope
				val classId = ClassIdentifier(findClassifier_resolveClassByFqName_resolveClass_this.packageFragment.packageName, request.name)
				val context = secondCapture as GlIntentContinuation
				var javaClassModel = request.javaClassModel
				// With a Java class model the binary is looked up from it, otherwise by a ClassId
				// built from the package name and the requested name, both at the package's
				// metadata version.
				val kotlinJavaBinaryClass1 = if (javaClassModel != null) {
					((context.components as ValueHolder6).kotlinClassFinder as ClassFileFinder).findByJavaClass(javaClassModel, PackageScope.metadataVersion(findClassifier_resolveClassByFqName_resolveClass_this))
				} else {
					((context.components as ValueHolder6).kotlinClassFinder as ClassFileFinder).findById(classId, PackageScope.metadataVersion(findClassifier_resolveClassByFqName_resolveClass_this))
				}
				val resultKotlinClass = kotlinJavaBinaryClass1?.kotlinClass
				val foundClassId = if (resultKotlinClass != null) (resultKotlinClass as BinaryKotlinClass).classId() else null
				// Nested or local class ids do not name a top-level class of this package, so the
				// lookup ends with null.
				if (foundClassId != null && (foundClassId.isNestedClass() || foundClassId.isLocal)) {
					return null
				}

				var foundClass: ClassLookupResult = NotFoundResult.instance
				if (resultKotlinClass != null) {
					val kotlinClass = resultKotlinClass as BinaryKotlinClass
					// Only CLASS-kind headers are deserialized. Any other kind is marked skipped
					// and yields null, while a failed read or deserialization leaves
					// NotFoundResult so the Java fallback runs.
					if ((kotlinClass.header.kind as Kind) == Kind.CLASS) {
						val deserialization = (findClassifier_resolveClassByFqName_resolveClass_this.context.components as ValueHolder6).deserialization
						val classData = deserialization.readClassData(resultKotlinClass)
						val resolveClassByFqName = if (classData == null) null else deserialization.deserializationComponents().classDeserializer.deserializeClass(kotlinClass.classId(), classData)
						if (resolveClassByFqName != null) {
							foundClass = FoundResult(resolveClassByFqName)
						}
					} else {
						foundClass = SkippedResult.instance
					}
				}

				if (foundClass is FoundResult) {
					return foundClass.descriptor
				}
				if (foundClass is SkippedResult) {
					return null
				}
				// Any ClassLookupResult other than the three handled kinds throws
				// NoMatchingBranchException.
				if (foundClass !is NotFoundResult) {
					throw NoMatchingBranchException()
				}

				// Fallback: find the Java class by ClassId when the request carried none.
				if (javaClassModel == null) {
					javaClassModel = (context.components as ValueHolder6).classFinder.findClass(ClassRequest(classId, null, 4))
				}
				if (LightClassOriginKind.BINARY == null) {
					throw IllegalStateException("Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: $javaClassModel\nClassId: $classId\nfindKotlinClass(JavaClass) = ${((context.components as ValueHolder6).kotlinClassFinder as ClassFileFinder).findByJavaClass(javaClassModel!!, PackageScope.metadataVersion(
						findClassifier_resolveClassByFqName_resolveClass_this
					))?.kotlinClass}\nfindKotlinClass(ClassId) = ${ClassFinderHelpers.findKotlinClass((context.components as ValueHolder6).kotlinClassFinder, classId, PackageScope.metadataVersion(
						findClassifier_resolveClassByFqName_resolveClass_this
					))}\n")
				}

				if (javaClassModel != null) {
					val qualifiedName = (javaClassModel as ResolvedJavaClass).qualifiedName()
					// Accepted only when the qualified name is not the root and its parent is
					// exactly this package, e.g. a.b.C is returned for package a.b but not for
					// package a.
					if (qualifiedName != null && !qualifiedName.isRoot() && qualifiedName.parent() == findClassifier_resolveClassByFqName_resolveClass_this.packageFragment.packageName) {
						return JavaBackedClass(context, findClassifier_resolveClassByFqName_resolveClass_this.packageFragment, javaClassModel, null)
					}
				}
				return null

			}
			24 -> {
				val mapIndex=(p as Number).toInt()

				val overrides = firstCapture as IndexOverrides?

				val orig = secondCapture as Array<TypeQualifiers>
				// An override for the index wins. Without one, the captured array is read if the
				// index is in range, else EMPTY is used, e.g. with no overrides and a
				// three-element array, index 3 gives EMPTY.
				val annotationDeprecationStatuses= overrides?.byIndex?.get(mapIndex) ?: if(mapIndex in 0..ArrayHelpers.lastIndex(orig)) orig[mapIndex] else TypeQualifiers.EMPTY

				return annotationDeprecationStatuses
			}

			25 -> {
				val anUz=p as AnnotationModel

				val findStigmaByFqName_resolveStigma_this = firstCapture as TypeEnhancer
				val typeQualifier = (secondCapture as TypeQualifierEntry).type

				// Case 25 decides whether the annotation applies. Annotations that can be resolved
				// lazily are resolved before the checks below.
				if (anUz is ResolvableAnnotation) {
					anUz.resolve()
				}
				if (anUz is JavaAnnotationModel) {
					// Java type-use annotations, or any Java annotation when the enhancer targets
					// type parameter bounds, apply at once.
					if (anUz.isTypeUse
						|| findStigmaByFqName_resolveStigma_this.applicabilityType == AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS
					) {
						return true
					}
				}

				var findStigmaByFqName_resolveStigma_forceTypeParameters= false
				// Otherwise the result is true only when the type is a type parameter and the
				// annotation's target argument lists TYPE. A missing target or a null type gives
				// false.
				if (typeQualifier != null && TypeChecks.isTypeParameter(typeQualifier as TypeModel)) {
					val findStigmaByFqName_resolveStigma_this_manager = findStigmaByFqName_resolveStigma_this.qualifierResolver()
					val typeQualifierDescriptor = findStigmaByFqName_resolveStigma_this_manager.argumentOf(anUz, WellKnownNames.targetAnnotation)

					val t=if (typeQualifierDescriptor != null) findStigmaByFqName_resolveStigma_this_manager.namesOf(typeQualifierDescriptor, false)else null

					val resolvedQualifierContains = t?.any { it == KotlinTarget.TYPE.name } ?: false
					
					
					if (resolvedQualifierContains) {
						findStigmaByFqName_resolveStigma_forceTypeParameters = true
					}
				}

				return findStigmaByFqName_resolveStigma_forceTypeParameters

			}
			26 -> {
				val entry = p as TypeQualifierEntry
				val typeQualifier = entry.type

				val cc = firstCapture as TypeEnhancer
				// Case 26 returns null when raw types are checked and the type has a flexible, raw
				// form. Otherwise it pairs each type parameter with its argument, with zip
				// stopping at the shorter list. Null propagates if the type, its constructor or
				// its parameters are missing.
				return if (cc.checksRawTypes && typeQualifier?.let { (secondCapture as TypeSystemOps).asFlexible(it) }?.let { (secondCapture as TypeSystemOps).asRaw(it) } != null) { null } else typeQualifier?.let { v ->
							(secondCapture as TypeSystemOps).constructorOf(v)?.let { hc ->
								(secondCapture as TypeSystemOps).parametersOf(hc)?.let { listA ->
									listA.zip((secondCapture as TypeSystemOps).argumentsOf(v)) { parameter, argument ->
										if ((secondCapture as TypeSystemOps).isStar(argument)) {
											// A star argument has no type, so its entry keeps only
											// the inherited default qualifiers.
											TypeQualifierEntry(null, entry.defaultQualifiers, parameter)
										} else {
											val kotlinType = (secondCapture as TypeSystemOps).typeOf(argument)
											// A concrete argument merges the parent's default
											// qualifiers with its type's own annotations.
											val enhancedType = cc.qualifierResolver().extractQualifiers(entry.defaultQualifiers, kotlinType.annotations)
											TypeQualifierEntry(kotlinType, enhancedType, parameter)
										}
									}
								}
							}
						}
			}
			
			27 -> {
				var name = p as CallableName
				// Unlike 22, this index takes findClassifier's EntryIndex branch.
				return findClassifier(name)
			}
			else -> {
				val store = firstCapture as SharedStore
				val editor = secondCapture as StoreEditor
				// Any other index handles a store I/O failure while holding the store's monitor,
				// so it cannot interleave with other code synchronized on the same store.
				synchronized(store) {
					editor.handleIoFailure()
				}
				return UnitValue.instance
			}
		}
	}
	
	/**
	 * Logs a send failure through the captured sender's logger, then forwards the same error to
	 * the callback in secondCapture. Case 6 logs through log rather than error, and every index
	 * not listed, including 10, is reported as a session request failure.
	 */
	fun invoke(error: Throwable) {
		when (caseIndex) {
			2 -> {
				(firstCapture as AuthRequestSender).logger.error("Failed to send a auth request: $error")
				(secondCapture as SingleArgFunction).invoke(error)
			}
			3 -> {
				(firstCapture as SessionDisconnectSender).logger.error("Sending session disconnect error: $error")
				(secondCapture as SingleArgFunction).invoke(error)
			}
			4 -> {
				(firstCapture as EventSender).logger.error("Sending event error: $error")
				(secondCapture as SingleArgFunction).invoke(error)
			}
			5 -> {
				(firstCapture as SessionExtendSender).logger.error("Sending session extend error: $error")
				(secondCapture as SingleArgFunction).invoke(error)
			}
			6 -> {
				(firstCapture as PingSender).logger.log("Ping sent error: $error")
				(secondCapture as SingleArgFunction).invoke(error)
			}
			7 -> {
				(firstCapture as SessionProposalSender).logger.error("Failed to send a session proposal: $error")
				(secondCapture as SingleArgFunction).invoke(error)
			}
			9 -> {
				(firstCapture as SessionPayloadResponder).logger.error("Sending session payload response error: $error")
				(secondCapture as SingleArgFunction).invoke(error)
			}
			else -> {
				(firstCapture as SessionRequestSender).logger.error("Sending session request error: $error")
				(secondCapture as SingleArgFunction).invoke(error)
			}
		}
	}
}
