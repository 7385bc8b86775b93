package platformdatabase

/** Type converter registered on the platform database. */
class RoomCallbackImpl
