package callback

// An action run once a dialog is done (BasePresentDialog.dismissAnimated); it takes nothing and gives T.
typealias ClickAction<T> = () -> T
