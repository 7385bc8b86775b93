package app.serialization

/** The serializer of an object, with the annotations of the object's class. */
class AnnotatedObjectSerializer(val classAnnotations: List<Annotation>)
